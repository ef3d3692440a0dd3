insert into usuario (login, senha, nome, administrador) values ('admin', 'admin123', 'Administrador', true);
insert into usuario (login, senha, nome, administrador) values ('usuario', 'usuario123', 'Usuario Comum', false);
